package net.galrenix.www.common.server.req_res;

// 이메일 인증 요청 response
public class EmailActivationResponse {
       public String message;

    /**
     * Boxed Boolean, so it stays null when the server omits the field; unboxing it then throws.
     */
    public Boolean isAuth;
}
