package com.net.httpworker.entity

// Reply bodies of the API (field names are the JSON keys) and types the screens hand around.

class UnionManagerBean(val is_manager: Boolean? = null)

class UnionWalletBean(val total: Int = 0, val count: Int = 0)

class Record(val id: Int = 0, val name: String? = null, val amount: Int = 0, val time: Long = 0)

class UnionExtractsResponse(val list: List<Record>? = null, val total: Int = 0)

class AnchorsBean(val id: Long = 0, val nickname: String? = null, val avatar: String? = null, val type: Int = 0)

class MyAnchorsBean(val list: List<AnchorsBean>? = null, val total: Int = 0)

class BlackList(val list: List<UserData.User>? = null, val total: Int = 0)

class ExchangeItem(val id: Int = 0, val name: String? = null, val price: Int = 0, val remain: Int = 0)

class ExchangeData(val list: List<ExchangeItem>? = null)

class ExchangeResult(val remain: Int? = null)

class PayResult(val order: Order? = null, val product: PayProduct? = null) {
    class Order(val id: Long = 0, val payment: String? = null)
    class PayProduct(val id: Int = 0, val name: Any? = null, val goo_price: Any? = null)
}

class PayEventValue(var order_source: String? = null, var anchor_id: String? = null, var anchor_type: String? = null)

/** Where the next payment was started from; the pay flow sends it with the order. */
var payEventValue = PayEventValue()

class GiftsBean(val id: Int = 0, val name: String? = null, val price: Int = 0)
class HistoryRecord
class IntimacyExplain
class IntimateFriend
class Product(val id: Int = 0, val name: String? = null, val price: Int = 0)
class ProgramList(val id: Int = 0, val name: String? = null, val price: Int = 0)
class RankData

/** One page of a paged list. */
class PageList<T>(val list: List<T>? = null, val total: Int = 0)
