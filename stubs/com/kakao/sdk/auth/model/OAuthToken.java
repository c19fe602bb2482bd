// Stand-in for com.kakao.sdk.auth.model.OAuthToken (Kakao SDK v2, not served here).
package com.kakao.sdk.auth.model;

public class OAuthToken {

    private final String accessToken;

    public OAuthToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
