/*
 * Wraps one email string and nothing else.
 */
package net.galrenix.www.common.server.req_res;

public class UpdateEmailResponse {
    public String email;
}
