/*
 * Holds the same shape of observation detail reply as ObservationDetailRes: a result Data block of
 * observations, photos and missions, plus a ReqUser beside it.
 */
package net.galrenix.www.common.server.req_res;

import java.util.ArrayList;

import net.galrenix.www.common.server.domain.Mission;
import net.galrenix.www.common.server.domain.Observation;
import net.galrenix.www.common.server.domain.ObserveName;
import net.galrenix.www.common.server.domain.Photo;
import net.galrenix.www.common.server.domain.ReqUser;

public class ObservationDetailResCatchBio {
    public Data result;
    public ReqUser reqUser;

    public static class Data {
        /**
         * A single ObserveName rather than the list ObservationDetailRes uses, so callers read it
         * without indexing.
         */
        public ObserveName bioInfo;
        public ArrayList<Observation> observation;
        public ArrayList<Photo> photos;
        public ArrayList<Mission> mission;
    }
}
