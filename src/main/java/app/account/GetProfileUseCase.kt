package app.account

import app.profile.ProfileResultMapper
import app.repository.AccountRepository
import app.repository.AuthenticationRepository

/**
 * @property profileResultUiModelMapper Mapper to map [SessionState] to [LoginState]
 * @property accountRepository          Repository providing the profile result
 * @property authenticationRepository Repository to handle user authentication
 */
class GetProfileUseCase(
    val profileResultUiModelMapper: ProfileResultMapper,
    val accountRepository: AccountRepository,
    val authenticationRepository: AuthenticationRepository,
)
