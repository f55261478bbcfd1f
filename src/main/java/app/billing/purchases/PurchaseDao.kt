package app.billing.purchases

/**
 * The purchases DAO (purchases_table). Its statements run through PurchaseDao_Impl's insertion
 * adapter (DaoFunctionInvoker kind 0), PurchaseDaoFunction selector 0 (delete by SKU) and
 * PurchaseQueryFunction selector 0 (completed purchases, observed by PurchaseTableObserver).
 */
interface PurchaseDao
