/*
 * Wraps a fixed query string that getQuery returns; subscribe ignores its program.
 */
package app.query

class SearchQuery(query: String) : QuerySource {

    @JvmField
    val mQuery: String = query

    override fun subscribe(program: QueryProgram) {
    }

    override fun getQuery(): String {
        return mQuery
    }
}
