/*
 * One empty class stands behind two more names. All three are the same type at run time, so Koin
 * sees one class.
 */
package app.receipt

/**
 * Receipt mapping for ReceiptRepository, which maps the GraphQL answers itself, so it holds
 * nothing. Koin builds it in ServiceFactory2 and registers it as ReceiptProductMapperHolder;
 * ReceiptRepository asks for it as ReceiptOverviewMapper.
 */
class ReceiptMapper

typealias ReceiptOverviewMapper = ReceiptMapper

typealias ReceiptProductMapperHolder = ReceiptMapper
