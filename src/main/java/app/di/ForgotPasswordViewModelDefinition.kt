package app.di

import app.account.AccountUseCase
import app.ui.clicks.ForgotPasswordViewModel
import vt.a_2
import yt.h_2

class ForgotPasswordViewModelDefinition : Function2<h_2, a_2, ForgotPasswordViewModel> {
    override fun invoke(p1: h_2, p2: a_2): ForgotPasswordViewModel {
        // Only AccountUseCase is needed. p2 is never read.
        return ForgotPasswordViewModel(forgotPasswordUseCase = p1.a(null, AccountUseCase::class, null))
    }
}
