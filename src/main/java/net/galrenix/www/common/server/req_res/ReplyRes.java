/*
 * Carries a list of Reply entries, a list of MyAct markers pairing a category with a reply_seq,
 * and a ReqUser.
 */
package net.galrenix.www.common.server.req_res;

import java.util.ArrayList;

import net.galrenix.www.common.server.domain.Reply;
import net.galrenix.www.common.server.domain.ReqUser;

public class ReplyRes {
    public ArrayList<Reply> result;
    public ArrayList<MyAct> myAct;
    public ReqUser reqUser;

    public static class MyAct {
        public String category;
        public long reply_seq;
    }
}
