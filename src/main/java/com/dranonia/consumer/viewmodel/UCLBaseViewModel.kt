package com.dranonia.consumer.viewmodel

import androidx.lifecycle.ViewModel
import com.dranonia.consumer.repository.UserAccountRepository

/**
 * The plain view model of the app: it knows only the account, through its repository. The view
 * model factory hands it out for its own class.
 */
open class UCLBaseViewModel(protected val userAccountRepository: UserAccountRepository) : ViewModel()
