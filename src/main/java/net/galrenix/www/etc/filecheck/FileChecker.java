/*
 * Checks whether chosen image or video files can be posted: each validation runs four checks in a
 * fixed order (count limit, existence, extension list, size in megabytes) and stops at the first
 * failure. The int variants return 0 on success or 1 to 4 for the failed check and log the reason.
 * The callback variants instead pass false with a message, or true once everything passes. Path
 * and list overloads only turn their input into File objects and delegate. Sizes come from
 * getFileSize, extensions from getFileExtension, and limits from static fields shared by all
 * calls.
 */
package net.galrenix.www.etc.filecheck;

import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 파일을 체크하고 검증하는 동작들을 통해 포스팅에 사용가능한 파일을 검색한다
 */

public class FileChecker {


    /**
     * 고정된 변수값들을 모아놓는다
     */

    private static String TAG = "TAG.FileChecker";

    private FileChecker() {
        //이 클래스는 기본생성자를 생성하지 않습니다. 오직 Static 함수들만 포함합니다
    }

    //================================================================================


    /**
     * 파일 크기를 가져오는 함수들 모음
     */

    public static class SizeUnit {
        private static String StringKILLO = "SizeUnit.KILLO";
        private static String StringMEGA = "SizeUnit.MEGA";
        /**
         * Units are identified only by their unit string, compared ignoring case in getFileSize,
         * so any SizeUnit whose string matches one of these behaves the same, and any other string
         * is treated like KILLO.
         */
        public static SizeUnit KILLO = new SizeUnit(StringKILLO);
        public static SizeUnit MEGA = new SizeUnit(StringMEGA);
        public String unit = StringKILLO;

        public SizeUnit(String unit){
            this.unit = unit;
        }
    }

    /**
     * @param file 파일 객체
     * @param sizeUnit 단위 비교(킬로, 메가)
     */
    public static float getFileSize(File file, SizeUnit sizeUnit) {
        // A null file fails here; a null sizeUnit would instead fail on the unit lookup below.
        if (file == null)
            throw new NullPointerException();

        //= file.length() 값은 size unit이 byte로 limit값을 설정해야 한다....
        //byte -> 킬로 -> 메가

        float size = 0;

        // Each branch leaves a value that the final division by 1024 turns into the requested
        // unit: for 5,242,880 bytes, KILLO keeps 5,242,880 and returns 5120.0, while MEGA stores
        // 5120 and returns 5.0.
        if (sizeUnit.unit.equalsIgnoreCase(SizeUnit.StringKILLO)) {
            size = file.length();
        } else if (sizeUnit.unit.equalsIgnoreCase(SizeUnit.StringMEGA)) {
            size = (float) file.length() / 1024.0f;
        } else {
            size = (float) file.length();
        }

        return (float) size / 1024.0f;
    }

    /**
     * Defaults to kilobytes; the String overload below builds a File from the path and comes here.
     */
    public static float getFileSize(File file) {
        return getFileSize(file, SizeUnit.KILLO); //기본은 KILLO 사이즈로 반환
    }

    public static float getFileSize(String filepath) {
        return getFileSize(new File(filepath));
    }

    //================================================================================

    /**
     * 파일의 확장자를 확인하는 함수들 모음
     */

    public static String getFileExtension(File file) {
        if (file == null)
            throw new NullPointerException();

        String filename = file.getName();
        // With no dot, lastIndexOf gives -1 and the whole name is returned, so "README" yields
        // "README"; "clip.tar.MP4" yields "MP4", and a name ending in a dot yields an empty
        // string.
        int pos = filename.lastIndexOf(".");
        return filename.substring(pos + 1, filename.length());
    }

    public static String getFileExtension(String filePath) {
        return getFileExtension(new File(filePath));
    }

    //================================================================================

    /**
     * 타입별 파일 체크를 위한 기본 값들 고정된 값들을 가져와야 한다
     */

    private static int VALID_IMAGE_COUNT = 5;
    private static String[] VALID_IMAGE_EXTENSIONS = {"jpg", "jpeg", "png", "gif", "heic"};
    /**
     * The size limits are public and not final, so a change by any caller affects every later
     * check in both the int and the callback variants.
     */
    public static int VALID_IMAGE_SIZE_OF_MEGA = 20;

    private static int VALID_VIDEO_COUNT = 1;
    private static String[] VALID_VIDEO_EXTENSIONS = {"mp4", "avi", "mpge", "mov", "wmv"};
    public static int VALID_VIDEO_SIZE_OF_MEGA = 100;

    //================================================================================

    /**
     * 파일을 검증한다 (사이즈, 포맷 등)
     * 파일 체크는 그냥 즉각 반환한다 먼저 이해를 돕기 위해(각각의 오류 케이스를 쉽게 파악하기 위해)
     * 오류가 발생하면 return 상수는 1 이상..
     */

    public static int validationImage(File... files) {

        //제한을 넘었는지 검토
        if (files.length > VALID_IMAGE_COUNT) {
            // Checked before the files are touched, so too many files fail with 1 even if some are
            // also missing or oversized.
            Log.wtf(TAG, VALID_IMAGE_COUNT + "개 까지만 가능합니다");
            return 1;
        }

        //시스템 파일이 존재하는지 검토
        for (File f : files) {
            // Existence comes before the extension and size checks, so a missing file reports 2
            // instead of its zero length passing the size check.
            if (!f.exists()) {
                Log.wtf(TAG, "존재하지 않는 파일이 있습니다");
                return 2;
            }
        }

        //지원하는 확장자인지 검토
        for (File f : files) {
            boolean suc = false;
            for (String ext : VALID_IMAGE_EXTENSIONS) {
                if (getFileExtension(f).equalsIgnoreCase(ext)) {
                    suc = true;
                }
            }
            if (!suc) {
                Log.wtf(TAG, "지원하지 않는 확장자 입니다 : " + getFileExtension(f));
                return 3;
            }
        }

        //파일사이즈를 넘어서는지 검토
        for (File f : files) {
            // Equality passes: a file of exactly 20 MB is accepted, while 21,000,000 bytes is
            // about 20.03 MB and returns 4.
            if( FileChecker.getFileSize(f, SizeUnit.MEGA) > VALID_IMAGE_SIZE_OF_MEGA ) {
                Log.wtf(TAG, "허용된 파일크기(" + VALID_IMAGE_SIZE_OF_MEGA + "MB)를 초과하였습니다. : " + f.getName());
                return 4;
            }
        }

        // An empty input passes every loop and also returns 0.
        return 0;
    }

    public static int validationImage_fileList(List<File> files) {
        // Copies the list into an array so the File varargs version does the checking; a null
        // element would throw at the existence check.
        File[] ary = new File[files.size()];
        for(int i=0 ; i<files.size(); ++i)
            ary[i] = files.get(i);

        return validationImage(ary);
    }

    public static int validationImage(String... filePaths) {
        File[] files = new File[filePaths.length];
        for(int i=0 ; i<filePaths.length ; ++i)
            files[i] = new File(filePaths[i]);
        return validationImage(files);
    }

    public static int validationImage_pathList(List<String> filePaths) {
        File[] files = new File[filePaths.size()];
        for(int i=0 ; i<filePaths.size() ; ++i)
            files[i] = new File(filePaths.get(i));
        return validationImage(files);
    }

    public interface ValidCallback {
        void onResult(boolean isValidated, String msg);
    }

    /**
     * Same four checks in the same order as the int version, but the result goes to cb exactly
     * once, synchronously on the calling thread, and nothing is logged.
     */
    public static void validationImage_fileList(List<File> files, ValidCallback cb) {

        //제한을 넘었는지 검토
        if (files.size() > VALID_IMAGE_COUNT) {
            cb.onResult(false, VALID_IMAGE_COUNT + "개 까지만 가능합니다");
            return;
        }

        //시스템 파일이 존재하는지 검토
        for (File f : files) {
            if (!f.exists()) {
                cb.onResult(false, "존재하지 않는 파일이 있습니다");
                return;
            }
        }

        //지원하는 확장자인지 검토
        for (File f : files) {
            boolean suc = false;
            for (String ext : VALID_IMAGE_EXTENSIONS) {
                if (getFileExtension(f).equalsIgnoreCase(ext)) {
                    suc = true;
                }
            }
            if (!suc) {
                cb.onResult(false, "지원하지 않는 확장자 입니다 : " + getFileExtension(f));
                return;
            }
        }

        //파일사이즈를 넘어서는지 검토
        for (File f : files) {
            if( FileChecker.getFileSize(f, SizeUnit.MEGA) > VALID_IMAGE_SIZE_OF_MEGA ) {
                cb.onResult(false, "허용된 파일크기(" + VALID_IMAGE_SIZE_OF_MEGA + "MB)를 초과하였습니다. : " + f.getName());
                return;
            }
        }

        // Reached only when every check passed, including for an empty list.
        cb.onResult(true, "아무 문제 없습니다");
    }

    public static void validationImage_pathList(List<String> filePaths, ValidCallback cb) {
        List<File> files = new ArrayList<>();
        for(String path : filePaths)
            files.add( new File(path) );

        // Paths become File objects without checks here; a bad path shows up as the existence
        // failure.
        validationImage_fileList(files, cb);
    }

    //=======================================================================

    public static int validationVideo(File... files) {

        //제한을 넘었는지 검토
        if (files.length > VALID_VIDEO_COUNT) {
            // Video allows a single file, so two otherwise valid videos still fail here with 1.
            Log.wtf(TAG, VALID_VIDEO_COUNT + "개 까지만 가능합니다");
            return 1;
        }

        //시스템 파일이 존재하는지 검토
        for (File f : files) {
            if (!f.exists()) {
                Log.wtf(TAG, "존재하지 않는 파일이 있습니다");
                return 2;
            }
        }

        //지원하는 확장자인지 검토
        for (File f : files) {
            boolean suc = false;
            for (String ext : VALID_VIDEO_EXTENSIONS) {
                if (getFileExtension(f).equalsIgnoreCase(ext)) {
                    suc = true;
                }
            }
            if (!suc) {
                Log.wtf(TAG, "지원하지 않는 확장자 입니다 : " + getFileExtension(f));
                return 3;
            }
        }

        //파일사이즈를 넘어서는지 검토
        for (File f : files) {
            // Same rule as for images but at 100 MB: 104,857,600 bytes is exactly 100.0 and
            // passes.
            if( FileChecker.getFileSize(f, SizeUnit.MEGA) > VALID_VIDEO_SIZE_OF_MEGA ) {
                Log.wtf(TAG, "허용된 파일크기(" + VALID_VIDEO_SIZE_OF_MEGA + "MB)를 초과하였습니다. : " + f.getName());
                return 4;
            }
        }

        return 0;
    }

    public static int validationVideo_fileList(List<File> files) {
        File[] ary = new File[files.size()];
        for(int i=0 ; i<files.size(); ++i)
            ary[i] = files.get(i);

        return validationVideo(ary);
    }

    public static int validationVideo(String... filePaths) {
        File[] files = new File[filePaths.length];
        for(int i=0 ; i<filePaths.length ; ++i)
            files[i] = new File(filePaths[i]);
        return validationVideo(files);
    }

    public static int validationVideo_pathList(List<String> filePaths) {
        File[] files = new File[filePaths.size()];
        for(int i=0 ; i<filePaths.size() ; ++i)
            files[i] = new File(filePaths.get(i));
        return validationVideo(files);
    }

    /**
     * Mirrors the image callback version, using the video count, extension and size limits.
     */
    public static void validationVideo_fileList(List<File> files, ValidCallback cb) {

        //제한을 넘었는지 검토
        if (files.size() > VALID_VIDEO_COUNT) {
            cb.onResult(false, VALID_VIDEO_COUNT + "개 까지만 가능합니다");
            return;
        }

        //시스템 파일이 존재하는지 검토
        for (File f : files) {
            if (!f.exists()) {
                cb.onResult(false, "존재하지 않는 파일이 있습니다");
                return;
            }
        }

        //지원하는 확장자인지 검토
        for (File f : files) {
            boolean suc = false;
            for (String ext : VALID_VIDEO_EXTENSIONS) {
                if (getFileExtension(f).equalsIgnoreCase(ext)) {
                    suc = true;
                }
            }
            if (!suc) {
                cb.onResult(false, "지원하지 않는 확장자 입니다 : " + getFileExtension(f));
                return;
            }
        }

        //파일사이즈를 넘어서는지 검토
        for (File f : files) {
            if( FileChecker.getFileSize(f, SizeUnit.MEGA) > VALID_VIDEO_SIZE_OF_MEGA ) {
                cb.onResult(false, "허용된 파일크기(" + VALID_VIDEO_SIZE_OF_MEGA + "MB)를 초과하였습니다. : " + f.getName());
                return;
            }
        }

        cb.onResult(true, "아무 문제 없습니다");
    }

    public static void validationVideo_pathList(List<String> filePaths, ValidCallback cb) {
        List<File> files = new ArrayList<>();
        for(String path : filePaths)
            files.add( new File(path) );

        // Delegates to the File list version, which calls cb once with the outcome.
        validationVideo_fileList(files, cb);
    }
}
