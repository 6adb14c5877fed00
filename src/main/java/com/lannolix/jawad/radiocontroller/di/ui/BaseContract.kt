/*
 * Shared contracts: views switch progress, error and empty states, and presenters take a view and
 * manage subscriptions.
 */
package com.lannolix.jawad.radiocontroller.di.ui

class BaseContract {
    interface View {
        fun showProgress(show: Boolean)
        fun showLoadErrorMessage(visible: Boolean)
        fun showEmptyView(visible: Boolean)
    }

    interface Presenter<T> {
        fun subscribe()
        fun unSubscribe()
        fun attachView(view:T)
    }
}
