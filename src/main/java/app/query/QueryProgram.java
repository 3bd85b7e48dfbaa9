package app.query;

/**
 * A compiled query that a QuerySource binds its arguments to.
 */
public interface QueryProgram {
}
