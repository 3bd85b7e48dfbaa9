package app.query;

/**
 * A query: its text, and a hook to bind its arguments to a program.
 */
public interface QuerySource {
    /**
     * Binds this query's arguments to the given program.
     */
    void subscribe(QueryProgram program);

    /**
     * The query text, apart from its bound arguments.
     */
    String getQuery();
}
