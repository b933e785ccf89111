package app.di

import app.account.AccountSyncUseCase
import app.repository.AccountRepository
import vt.a_2
import yt.h_2

class BillingFactoryDefinition : Function2<h_2, a_2, AccountSyncUseCase> {
    override fun invoke(p1: h_2, p2: a_2): AccountSyncUseCase {
        // AccountSyncUseCase takes only the account repository. p2 is never read.
        val accountRepository: AccountRepository = p1.a(null, AccountRepository::class, null)
        return AccountSyncUseCase(accountRepository = accountRepository)
    }
}
