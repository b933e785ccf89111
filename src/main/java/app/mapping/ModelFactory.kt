package app.mapping

/**
 * Registration mapping for AccountRepository, which builds its requests itself, so it holds
 * nothing.
 */
class ModelFactory
