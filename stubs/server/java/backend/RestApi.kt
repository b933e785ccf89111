// Stand-in for the app's back end (see BackendServer): the REST services behind the app's Retrofit interfaces
// (api.AuthApi, AccountApi, LoyaltyApi, ScratchcardApi, GeocodingApi, NotificationApi). Sign-in is a plain stand-in:
// opaque tokens for the clients and accounts of data.json. A handler answers a map (JSON body, 200) or null (204).
package backend

import java.time.LocalDate
import java.time.LocalDateTime
import java.text.Normalizer

class RestApi(private val data: BackendData) {

    private fun tokenAnswer(session: Session) = mapOf(
        "data" to mapOf(
            "accessToken" to session.accessToken, "tokenType" to "Bearer",
            "expiresIn" to data.tokenLifetimeSeconds, "refreshToken" to session.refreshToken,
        ),
    )

    /** Any valid token, anonymous or a user's; else 401 (the app then refreshes and retries once). */
    private fun token(call: Call): Session =
        data.session(call.header("Authorization")) ?: throw ApiError(401, "A-TOKEN-INVALID", "missing, unknown or expired token")

    /** The logged-in user; an anonymous token gets 403. */
    private fun user(call: Call): Account = token(call).account ?: throw ApiError(403, "A-USER-REQUIRED", "this call needs a logged-in user")

    // ---- ApiEnvironment.authenticationUrl ----
    fun auth(call: Call): Any? = when {
        call.route("POST", "oauth", "token") -> {
            val known = data.clients.any { it.str("clientId") == call.body.str("clientId") && it.str("clientSecret") == call.body.str("clientSecret") }
            if (!known) throw ApiError(401, "A-INVALID-CLIENT")
            tokenAnswer(data.openSession(null))
        }
        call.route("POST", "oauth", "refresh") -> {
            val old = data.refreshTokens.remove(call.field("refreshToken")) ?: throw ApiError(401, "A-INVALID-REFRESH-TOKEN")
            data.sessions.remove(old.accessToken)
            if (old.account != null && old.account !in data.accounts) throw ApiError(401, "A-INVALID-REFRESH-TOKEN")
            tokenAnswer(data.openSession(old.account))
        }
        call.route("POST", "login") -> {
            token(call)
            val account = data.account(call.body.str("email"))
            when {
                account == null -> throw ApiError(400, "L-ACCOUNT-INVALID-LOGIN")
                account.state == "locked" -> throw ApiError(403, "L-ACCOUNT-LOCKED")
                account.password != call.body.str("password") -> throw ApiError(400, "L-ACCOUNT-INVALID-LOGIN")
                account.state == "unverified" -> throw ApiError(403, "L-ACCOUNT-PENDING-VERIFICATION")
                account.state == "inactive" -> throw ApiError(403, "P-ACCOUNT-INACTIVE")
                account.membershipId == null -> throw ApiError(403, "L-ACCOUNT-MISSING-ID")
            }
            tokenAnswer(data.openSession(account))
        }
        else -> throw ApiError(404, null, "no such endpoint")
    }

    // ---- ApiEnvironment.usersUrl ----
    fun users(call: Call): Any? = when {
        call.route("POST", "register") -> register(call)
        call.route("POST", "verify-registration") -> {
            token(call)
            val account = data.account(call.body.str("email"))
            if (account == null || account.password != call.body.str("password")) throw ApiError(400, "L-ACCOUNT-INVALID-LOGIN")
            if (account.state != "unverified") throw ApiError(400, "R-EMAIL-ALREADY-VERIFIED")
            sendVerification(call, account)
            null
        }
        // the link in the verification e-mail, opened in a browser
        call.route("GET", "verify") -> {
            val account = data.accounts.firstOrNull { it.verificationToken != null && it.verificationToken == call.query["token"] }
                ?: throw ApiError(400, "R-VERIFICATION-TOKEN-INVALID")
            account.state = "verified"
            account.verificationToken = null
            mapOf("data" to mapOf("email" to account.email, "verified" to true))
        }
        call.route("POST", "forgot-password") -> {
            token(call)
            val email = call.field("email")
            data.account(email)?.let { data.send(Mail(it.email, "Reset your password", "A password reset was requested for ${it.email}.")) }
            null
        }
        call.route("GET", "profile") -> mapOf("data" to profile(user(call)))
        call.route("PUT", "profile") -> {
            val account = user(call)
            account.firstName = call.field("firstName")
            account.lastName = call.field("lastName")
            account.dateOfBirth = LocalDate.parse(call.field("birthDate"))
            null
        }
        call.route("PUT", "profile", "personalisation-consent") -> {
            user(call).personalisationConsent = call.body["personalisationConsent"] as? Boolean
                ?: throw ApiError(400, "V-FIELD-REQUIRED", "personalisationConsent is required")
            null
        }
        call.route("PUT", "password") -> {
            val account = user(call)
            if (!call.field("email").equals(account.email, ignoreCase = true)) throw ApiError(400, "P-EMAIL-MISMATCH")
            if (call.field("passwordCurrent") != account.password) throw ApiError(400, "P-INCORRECT-PASSWORD-USED")
            val new = call.field("passwordNew")
            if (new == account.password) throw ApiError(400, "P-OLD-PASSWORD-USED")
            checkPassword(new)
            account.password = new
            null
        }
        call.route("POST", "change-email") -> {
            val account = user(call)
            val email = call.field("email")
            if (data.account(email) != null) throw ApiError(400, "P-EMAIL-ALREADY-IN-USE")
            val now = System.currentTimeMillis()
            account.emailChangeRequests.removeIf { it < now - 10 * 60_000 }
            if (account.emailChangeRequests.size >= 3) throw ApiError(429, "P-FREQUENCY-LIMIT-REACHED")
            account.emailChangeRequests += now
            val token = data.newToken()
            val code = data.newCode()
            account.emailChanges[token] = email to code
            data.send(Mail(email, "Confirm your new e-mail address", "Your code: $code"))
            mapOf("data" to mapOf("vToken" to token))
        }
        call.route("POST", "change-email", "confirm") -> {
            val account = user(call)
            val pending = account.emailChanges[call.body.str("vToken")]
            if (pending == null || pending.second != call.body.str("code") || !pending.first.equals(call.body.str("newEmail"), ignoreCase = true)) {
                throw ApiError(400, "P-TOKEN-REVOKED-OR-INVALID-CODE")
            }
            if (data.account(pending.first) != null) throw ApiError(400, "P-EMAIL-ALREADY-IN-USE")
            account.emailChanges.clear()
            account.email = pending.first
            null
        }
        call.route("DELETE", "account") -> {
            val account = user(call)
            data.accounts.remove(account)
            data.closeSessions(account)
            null
        }
        else -> throw ApiError(404, null, "no such endpoint")
    }

    private fun register(call: Call): Any? {
        token(call)
        val email = call.field("email")
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw ApiError(400, "R-EMAIL-INVALID")
        data.account(email)?.let {
            throw ApiError(400, if (it.state == "unverified") "R-EXISTING-EMAIL" else "R-EMAIL-ALREADY-VERIFIED")
        }
        if (call.body["termsConditions"] != true) throw ApiError(400, "R-TERMS-NOT-ACCEPTED")
        val password = call.field("password")
        checkPassword(password)
        val number = ++data.memberSequence
        val account = Account(mapOf(
            "email" to email, "password" to password, "state" to "unverified",
            "firstName" to call.field("firstName"), "lastName" to call.field("lastName"),
            "dateOfBirth" to LocalDate.parse(call.field("birthDate")).toString(),
            "membershipId" to "M$number", "loyaltyCode" to ean13("26000$number"),
            "personalisationConsent" to call.body["personalisationConsent"],
        ))
        data.accounts += account
        sendVerification(call, account)
        return null
    }

    private fun checkPassword(password: String) {
        if (password.length < 8) throw ApiError(400, "R-PASSWORD-INVALID", "a password has at least 8 characters")
    }

    private fun sendVerification(call: Call, account: Account) {
        val token = data.newToken()
        account.verificationToken = token
        data.send(Mail(account.email, "Verify your account", "${call.origin}/users/verify?token=$token"))
    }

    private fun profile(account: Account) = mapOf(
        "firstName" to account.firstName,
        "lastName" to account.lastName,
        "dateOfBirth" to account.dateOfBirth.atStartOfDay().toString(),
        "email" to account.email,
        "membershipId" to account.membershipId,
        "loyaltyCard" to mapOf("matrixCode" to account.loyaltyCode, "matrixFormat" to account.loyaltyFormat),
        "personalisationConsent" to account.personalisationConsent,
    )

    // ---- ApiEnvironment.loyaltyUrl ----
    fun loyalty(call: Call): Any? = when {
        call.route("GET", "campaigns") -> {
            val account = user(call)
            val catalog = Catalog(data, call.origin, call.locale)
            mapOf("data" to mapOf("campaigns" to data.campaigns.map { campaign(catalog, it, account) }))
        }
        call.route("GET", "campaigns", "*", "rewards") -> {
            user(call)
            val campaign = data.campaigns.firstOrNull { it.str("id") == call.segments[1] } ?: throw ApiError(404, "C-CAMPAIGN-NOT-FOUND")
            val rewards = campaign["rewards"].obj()
            val catalog = Catalog(data, call.origin, call.locale)
            mapOf("data" to mapOf(
                "title" to rewards.str("title").orEmpty(),
                "subTitle" to rewards.str("subTitle"),
                "items" to rewards["products"].list().mapNotNull { data.product(it?.toString()) }.map(catalog::loyaltyProduct),
            ))
        }
        else -> throw ApiError(404, null, "no such endpoint")
    }

    private fun campaign(catalog: Catalog, c: Map<String, Any?>, account: Account): Map<String, Any?> {
        val today = data.today()
        val start = today.plusDays((c.int("startsInDays") ?: 0).toLong())
        val end = today.plusDays((c.int("endsInDays") ?: 0).toLong())
        val id = c.str("id")!!
        val acquired = account.stamps[id] ?: 0
        val required = c.int("requiredPoints") ?: 10
        val status = c.str("status") ?: when {
            start.isAfter(today) -> "Upcoming"
            end.isBefore(today) -> "Expired"
            else -> "Active"
        }
        return mapOf(
            "id" to id, "name" to c.str("name"), "imageUrl" to catalog.url(c.str("imageUrl")),
            "acquiredPoints" to minOf(acquired, required), "requiredPoints" to required,
            "activeStampImageUrl" to catalog.url(c.str("activeStampImageUrl")),
            "inactiveStampImageUrl" to catalog.url(c.str("inactiveStampImageUrl")),
            "startDate" to start.toString(), "endDate" to end.toString(), "status" to status,
            "voucher" to if (acquired >= required) mapOf(
                "matrixCode" to "V-${account.membershipId}-$id",
                "expirationDate" to end.plusDays(30).toString(),
                "status" to if (id in account.usedVouchers) "Used" else "Awarded",
            ) else null,
            "terms" to c.str("terms").orEmpty(),
        )
    }

    // ---- ApiEnvironment.functionsUrl (Scratch & Win) ----
    fun functions(call: Call): Any? = when {
        call.route("GET", "scratchcards", "campaign") -> {
            user(call)
            val c = data.scratchCampaign
            val redemptionEnd = c?.let { data.dayTime(it.int("redemptionEndsInDays")) }
            mapOf("active" to if (c != null && redemptionEnd!!.isAfter(LocalDateTime.now())) mapOf(
                "earningPeriodEndDate" to data.dayTime(c.int("earningEndsInDays")).toString(),
                "redemptionEndDate" to redemptionEnd.toString(),
            ) else null)
        }
        call.route("GET", "scratchcards") -> mapOf("scratchcards" to user(call).scratchcards.map { scratchcard(it) })
        call.route("PATCH", "scratchcards", "*") -> {
            val card = user(call).scratchcards.firstOrNull { it.str("id") == call.segments[1] } ?: throw ApiError(404, "S-SCRATCHCARD-NOT-FOUND")
            if (call.body.str("state") != "scratched") throw ApiError(400, "S-STATE-INVALID")
            if (scratchcard(card)["state"] == "expired") throw ApiError(400, "S-SCRATCHCARD-EXPIRED")
            card["state"] = "scratched"
            null
        }
        else -> throw ApiError(404, null, "no such endpoint")
    }

    private fun scratchcard(card: Map<String, Any?>): Map<String, Any?> {
        val expiresAt = data.dayTime(card.int("expiresInDays"))
        val state = card.str("state") ?: "unscratched"
        val prize = card["prize"].obj()
        return mapOf(
            "id" to card.str("id"),
            "transactionDateTime" to data.dayTime(-(card.int("daysAgo") ?: 0), card.str("time") ?: "12:00:00").toString(),
            "expiresAt" to expiresAt.toString(),
            "state" to if (state == "unscratched" && expiresAt.isBefore(LocalDateTime.now())) "expired" else state,
            "prize" to prize.takeIf { it.isNotEmpty() }?.let {
                mapOf(
                    "cardNumber" to it.str("cardNumber"), "pinCode" to it.str("pinCode"),
                    "expiresAt" to data.dayTime(it.int("expiresInDays")).toString(),
                    "amount" to mapOf("currency" to (it.str("currency") ?: "EUR"), "value" to money(it.num("amount"))),
                )
            },
        )
    }

    // ---- ApiEnvironment.apiUrl ----
    fun api(call: Call): Any? = when {
        call.route("GET", "geocode") -> {
            token(call)
            val query = fold(call.query["address"].orEmpty())
            if (query.isBlank()) throw ApiError(400, "V-FIELD-REQUIRED", "address is required")
            val country = call.query["country"].orEmpty()
            val places = data.places.map { Triple(it.str("name").orEmpty(), it.str("country").orEmpty(), it) } +
                data.stores.map { Triple("${it.str("postalCode")} ${it.str("city")} ${it.str("street")}", it.str("country").orEmpty(), it["_geoloc"].obj()) }
            val results = places.filter { (name, _, _) -> query.split(' ').all { word -> fold(name).split(' ').any { it.startsWith(word) } } }
                .sortedBy { (_, c, _) -> if (c.equals(country, ignoreCase = true)) 0 else 1 }
                .map { (name, _, p) -> mapOf("name" to name, "geometry" to mapOf("location" to mapOf("lat" to p.num("lat"), "lng" to p.num("lng")))) }
                .distinctBy { it["geometry"] }
            mapOf("data" to mapOf("results" to results))
        }
        else -> throw ApiError(404, null, "no such endpoint")
    }

    // ---- ApiEnvironment.notificationsUrl ----
    fun notifications(call: Call): Any? = when {
        call.route("POST", "devices", "*") -> {
            val account = token(call).account
            (account?.devices ?: data.anonymousDevices) += call.segments[1]
            null
        }
        call.route("DELETE", "devices", "*") -> {
            val account = token(call).account
            (account?.devices ?: data.anonymousDevices) -= call.segments[1]
            null
        }
        call.route("GET", "subscriptions") -> mapOf("subscriptions" to user(call).subscriptions.map { mapOf("name" to it) })
        call.route("POST", "subscriptions", "*") -> { user(call).subscriptions += call.segments[1]; null }
        call.route("DELETE", "subscriptions", "*") -> { user(call).subscriptions -= call.segments[1]; null }
        else -> throw ApiError(404, null, "no such endpoint")
    }

    companion object {
        /** Lower case without accents, for matching typed text. */
        fun fold(text: String): String =
            Normalizer.normalize(text.lowercase(), Normalizer.Form.NFD).replace(Regex("\\p{M}+"), "").replace(Regex("[^a-z0-9]+"), " ").trim()

        /** [digits] (12 digits) with the EAN-13 check digit appended. */
        fun ean13(digits: String): String {
            val d = digits.takeLast(12).padStart(12, '0')
            val sum = d.mapIndexed { i, c -> (c - '0') * if (i % 2 == 0) 1 else 3 }.sum()
            return d + ((10 - sum % 10) % 10)
        }
    }
}
