package net.galrenix.www.common;

/**
 * 공통 설정값.
 */
public class Common {

    /**
     * S3 key 앞부분. 업로드 경로와 AWSService.profileUploadResFile 이 돌려주는 key 가 모두 "production" 으로 시작한다.
     */
    public static String directoryByIsTestServer = "production";
}
