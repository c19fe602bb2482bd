// Stand-in for com.kakao.sdk.user.model.User (Kakao SDK v2, not served here).
package com.kakao.sdk.user.model;

public class User {

    private final Long id;
    private final Account kakaoAccount;

    public User(Long id, Account kakaoAccount) {
        this.id = id;
        this.kakaoAccount = kakaoAccount;
    }

    public Long getId() {
        return id;
    }

    public Account getKakaoAccount() {
        return kakaoAccount;
    }
}
