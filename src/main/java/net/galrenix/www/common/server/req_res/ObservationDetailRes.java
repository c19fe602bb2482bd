/*
 * Holds an observation detail reply: a result whose Data groups lists of ObserveName, Observation,
 * Photo and Mission entries, next to a ReqUser value kept outside that result.
 */
package net.galrenix.www.common.server.req_res;

import java.util.ArrayList;

import net.galrenix.www.common.server.domain.Mission;
import net.galrenix.www.common.server.domain.Observation;
import net.galrenix.www.common.server.domain.ObserveName;
import net.galrenix.www.common.server.domain.Photo;
import net.galrenix.www.common.server.domain.ReqUser;

public class ObservationDetailRes {
        public Data result;
        public ReqUser reqUser;

        /**
         * Here bioInfo is a list; ObservationDetailResCatchBio keeps the same fields but holds a
         * single ObserveName.
         */
        public static class Data {
            public ArrayList<ObserveName> bioInfo;
            public ArrayList<Observation> observation;
            public ArrayList<Photo> photos;
            public ArrayList<Mission> mission;
        }
}
