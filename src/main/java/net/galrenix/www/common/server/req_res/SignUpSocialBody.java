package net.galrenix.www.common.server.req_res;

/**
 * Body for social sign-up; id is the account id from the social provider, not a user_seq.
 */
public class SignUpSocialBody {
    public String id; // 소셜 계정 고유의 id 값
    public String email;    // 유저 email id
    public String nickname; // 유저 닉네임
    public String name; // 이름
    public String birth_date; // 생년월일
    public String profile_image;    // 프로파일 이미지 주소
    /**
     * The parent_ fields carry guardian details and may be left null when not needed.
     */
    public String parent_name;  // 보호자 이름
    public String parent_phone; // 보호자 연락처
    public String parent_birth_date;    // 보호자 생년월일
    public String parent_gender;    // 보호자 성별
    public String parent_foreign_info;  // 보호자 외국인 여부
    public String parent_di;    // 보호자 DI
}
