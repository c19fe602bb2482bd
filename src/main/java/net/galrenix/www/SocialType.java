/*
 * Names the two social sign-up providers, Facebook and Kakao, as constants.
 */
package net.galrenix.www;

enum SocialType {
    FACEBOOK,
    KAKAO
}
