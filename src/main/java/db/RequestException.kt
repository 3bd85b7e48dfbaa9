package db

/**
 * Thrown when the backend answers with a status other than 200.
 */
class RequestException(message: String) : Exception(message)
