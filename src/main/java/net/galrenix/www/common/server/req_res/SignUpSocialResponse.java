package net.galrenix.www.common.server.req_res;

public class SignUpSocialResponse {
      public String token; //login 성공 후 생성한 token 정보
      public String email; // 가입 시 사용한 email
      /**
       * Boxed Integer, so it is null if the server omits it, unlike the long seqs used elsewhere.
       */
      public Integer user_seq;    // 가입시 고유 user 번호
      /**
       * Y/N string, not a boolean.
       */
      public String email_auth_yn; // 이메일 인증 여부
      public String general_photo_url; // 회원 일반 프로파일 이미지
      public String crop_photo_url; // 회원 프로파일 자르기 이미지
      public String name;  // 회원 이름
}
