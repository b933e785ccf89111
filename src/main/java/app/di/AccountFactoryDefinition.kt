package app.di

import app.account.DeleteAccountUseCase
import app.repository.AccountRepository
import vt.a_2
import yt.h_2

internal class AccountFactoryDefinition : Function2<h_2, a_2, DeleteAccountUseCase> {
    override fun invoke(p1: h_2, p2: a_2): DeleteAccountUseCase {
        // The explicit type argument fixes the result as AccountRepository. p2 is unused.
        return DeleteAccountUseCase(accountRepository = p1.a<AccountRepository>(null, AccountRepository::class, null))
    }
}
