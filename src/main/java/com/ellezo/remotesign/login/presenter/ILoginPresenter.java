package com.ellezo.remotesign.login.presenter;

/**
 * The screen a LoginModel works for.
 */
public interface ILoginPresenter {
}
