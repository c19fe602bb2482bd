package net.galrenix.www.common.server.req_res;

// 이메일 인증 요청 request
public class EmailActivationReqBody {
    /**
     * Address the server is asked to send the activation mail to.
     */
    public String email;
}
