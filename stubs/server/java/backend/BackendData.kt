// Stand-in for the app's back end (see BackendServer): its data, read from data.json, and everything the app changes,
// kept in memory while the server runs. Dates in the data are relative to today (daysAgo, inDays), so week deals,
// campaigns and receipts stay current.
package backend

import java.security.SecureRandom
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.DayOfWeek
import java.time.temporal.TemporalAdjusters
import java.util.Base64

class Account(raw: Map<String, Any?>) {
    var email: String = raw.str("email")!!
    var password: String = raw.str("password")!!
    /** verified, unverified, locked or inactive */
    var state: String = raw.str("state") ?: "verified"
    var firstName: String = raw.str("firstName").orEmpty()
    var lastName: String = raw.str("lastName").orEmpty()
    var dateOfBirth: LocalDate = LocalDate.parse(raw.str("dateOfBirth") ?: "1990-01-01")
    var membershipId: String? = raw.str("membershipId")
    var loyaltyCode: String = raw.str("loyaltyCode").orEmpty()
    var loyaltyFormat: String = raw.str("loyaltyFormat") ?: "CODE_128"
    var personalisationConsent: Boolean? = raw["personalisationConsent"] as? Boolean
    val stamps: Map<String, Int> = raw["stamps"].obj().mapValues { (it.value as Number).toInt() }
    val usedVouchers: List<String> = raw["usedVouchers"].list().map { it.toString() }
    val receipts: List<Map<String, Any?>> = raw["receipts"].list().map { it.obj() }
    val scratchcards: List<MutableMap<String, Any?>> = raw["scratchcards"].list().map { it.obj().toMutableMap() }
    /** productCode to quantity and struck-through state, in the order they were added */
    val shoppingList: MutableMap<String, Pair<Int, Boolean>> = raw["shoppingList"].list().map { it.obj() }
        .associateTo(LinkedHashMap()) { it.str("productCode")!! to Pair(it.int("quantity") ?: 1, it.bool("isStruckThrough")) }
    val subscriptions: MutableSet<String> = raw["subscriptions"].list().mapTo(LinkedHashSet()) { it.toString() }
    val devices: MutableSet<String> = LinkedHashSet()
    /** The token of the link in the last verification e-mail. */
    var verificationToken: String? = null
    /** Open e-mail changes: token to (new address, code). */
    val emailChanges: MutableMap<String, Pair<String, String>> = HashMap()
    val emailChangeRequests: MutableList<Long> = ArrayList()
}

/** One token pair; [account] is null for a client-credentials (anonymous) token. */
class Session(val accessToken: String, val refreshToken: String, val account: Account?, val expiresAt: Long)

/** An e-mail the back end would have sent; kept so a tester can read it (nothing is sent). */
data class Mail(val to: String, val subject: String, val text: String)

class BackendData(raw: Map<String, Any?>) {
    val clients: List<Map<String, Any?>> = raw["clients"].list().map { it.obj() }
    val accounts: MutableList<Account> = raw["accounts"].list().mapTo(ArrayList()) { Account(it.obj()) }
    val products: List<Map<String, Any?>> = raw["products"].list().map { it.obj() }
    val categories: List<Map<String, Any?>> = raw["categories"].list().map { it.obj() }
    val contentPages: Map<String, Any?> = raw["contentPages"].obj()
    val components: Map<String, Any?> = raw["components"].obj()
    val pribevik: List<Map<String, Any?>> = raw["pribevik"].list().map { it.obj() }
    val stores: List<Map<String, Any?>> = raw["stores"].list().map { it.obj() }
    val places: List<Map<String, Any?>> = raw["places"].list().map { it.obj() }
    val suggestions: List<String> = raw["suggestions"].list().map { it.toString() }
    val campaigns: List<Map<String, Any?>> = raw["campaigns"].list().map { it.obj() }
    val scratchCampaign: Map<String, Any?>? = raw["scratchCampaign"].obj().takeIf { it.isNotEmpty() }
    val productWarnings: Map<String, Any?> = raw["productWarnings"].obj()
    val tokenLifetimeSeconds: Long = (raw["tokenLifetimeSeconds"] as? Number)?.toLong() ?: 3600

    val sessions: MutableMap<String, Session> = HashMap()
    val refreshTokens: MutableMap<String, Session> = HashMap()
    /** Devices registered without a logged-in user. */
    val anonymousDevices: MutableSet<String> = LinkedHashSet()
    val outbox: MutableList<Mail> = ArrayList()
    /** Last membership number handed out to a registration. */
    var memberSequence = 200000

    fun account(email: String?): Account? = accounts.firstOrNull { it.email.equals(email, ignoreCase = true) }
    fun product(code: String?): Map<String, Any?>? = products.firstOrNull { it.str("code") == code }
    fun store(id: String?): Map<String, Any?>? = stores.firstOrNull { it.str("objectID") == id }

    fun today(): LocalDate = LocalDate.now()
    /** Monday of the week [weekOffset] weeks from now. */
    fun weekStart(weekOffset: Int): LocalDate =
        today().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).plusWeeks(weekOffset.toLong())
    fun week(weekOffset: Int): Map<String, Any?>? = pribevik.firstOrNull { (it.int("weekOffset") ?: 0) == weekOffset }
    fun dayTime(daysFromToday: Int?, time: String? = null): LocalDateTime =
        today().plusDays((daysFromToday ?: 0).toLong()).atTime(java.time.LocalTime.parse(time ?: "23:59:59"))

    fun send(mail: Mail) {
        outbox += mail
        println("backend: mail to ${mail.to}: ${mail.subject}: ${mail.text}")
    }

    private val random = SecureRandom()
    fun newToken(): String = ByteArray(24).also(random::nextBytes).let { Base64.getUrlEncoder().withoutPadding().encodeToString(it) }
    fun newCode(): String = (100000 + random.nextInt(900000)).toString()

    fun openSession(account: Account?): Session {
        val session = Session(newToken(), newToken(), account, System.currentTimeMillis() + tokenLifetimeSeconds * 1000)
        sessions[session.accessToken] = session
        refreshTokens[session.refreshToken] = session
        return session
    }

    fun closeSessions(account: Account) {
        sessions.values.removeIf { it.account === account }
        refreshTokens.values.removeIf { it.account === account }
    }

    /** The session of a valid "Bearer …" header value, or null. */
    fun session(authorization: String?): Session? {
        val token = authorization?.trim()?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }?.substring(7)?.trim()
        val session = sessions[token] ?: return null
        if (session.expiresAt < System.currentTimeMillis()) return null
        if (session.account != null && session.account !in accounts) return null
        return session
    }

    companion object {
        fun load(): BackendData {
            val file = System.getProperty("backend.data")
            val text = if (file != null) java.io.File(file).readText()
            else BackendData::class.java.getResource("/backend/data.json")!!.readText()
            return BackendData(parseJson(text).obj())
        }
    }
}
