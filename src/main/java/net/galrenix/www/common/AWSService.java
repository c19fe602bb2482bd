/*
 * Uploads files to one fixed S3 bucket at the address from Server.address(). Requests are signed
 * with credentials from an anonymous Cognito client that points at the same address. The
 * constructor builds both clients. profileUploadCropFile, profileUploadResFile and uploadFile each
 * send one public-read object and block until putObject returns. profileUploadResFile and
 * uploadFile clear the shared client when they finish, so one instance allows only one of them.
 * profileUploadCropFile leaves the client in place, so it must run first if it is to share an
 * instance with either of the others.
 */
package net.galrenix.www.common;

import android.content.Context;
import android.util.Log;

import com.amazonaws.AmazonServiceException;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentity.AmazonCognitoIdentityClient;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.amazonaws.util.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import net.galrenix.www.common.server.Server;

public class AWSService{
	private static final String TAG = "Galrenix";
    /**
     * Shared by all three upload methods and set only in the constructor.
     */
    private AmazonS3 amazonS3 = null ;
    
    /**
     * Reports the outcome of uploadFile: true only when putObject returned without throwing and
     * the local file delete was attempted.
     */
    public interface Listener {
        void onUploadFinish(boolean result);
    }
    
	/**
	 * Every object this class writes goes to this bucket.
	 */
	private static final String BUCKET_NAME = "sample-bucket";

    public AWSService(Context context){
        // Cognito 와 S3 는 설정한 서버 주소(Server.address())로만 간다
        AmazonCognitoIdentityClient cognitoClient = new AmazonCognitoIdentityClient(new AnonymousAWSCredentials());
        cognitoClient.setRegion(Region.getRegion(Regions.AP_NORTHEAST_1)); // Region
        cognitoClient.setEndpoint(Server.address());
        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(
                context, null,
                "ap-northeast-1:YOUR_IDENTITY_POOL_ID", // Identity Pool ID
                null, null, cognitoClient, null
        );

        // All methods test amazonS3 for null before use; once it is cleared, only a new AWSService
        // restores it.
        // S3SignerType: 본문을 aws-chunked 가 아닌 파일 바이트 그대로 보낸다
        amazonS3 = new AmazonS3Client(credentialsProvider, new ClientConfiguration().withSignerOverride("S3SignerType"));
        amazonS3.setEndpoint(Server.address());
        // Path-style access puts the bucket name in the URL path instead of the host name, so
        // requests go to Server.address() itself.
        amazonS3.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());

  
    }

    /**
     * Returns the object key, not a full URL, or "" when amazonS3 is already null or when putObject
     * threw AmazonServiceException.
     */
    public String profileUploadCropFile(File file, String id){
    	String fileURL = "";
        if(amazonS3 != null) {
            try {
                PutObjectRequest por = new PutObjectRequest(BUCKET_NAME,
                        Common.directoryByIsTestServer + "/profile/"+id+"/crop/" + file.getName(), file);
                por.setCannedAcl(CannedAccessControlList.PublicRead);

                amazonS3.putObject(por);
            } catch (AmazonServiceException ase) {
                ase.printStackTrace();
                // The "" is fixed as the result before the finally block runs, so the key assigned
                // there does not replace it.
                return "";
            }
            finally {
            	// Runs on success, after the catch's return, and before any other exception
            	// propagates. Only on success does this key become the result: id "7" and file
            	// "a.png" give directoryByIsTestServer + "/profile/7/crop/a.png".
            	fileURL = Common.directoryByIsTestServer + "/profile/"+id+"/crop/" + file.getName();
                Log.e(TAG, fileURL);
            }
        }
        
        return fileURL;
    }

    /**
     * Works like profileUploadCropFile but under the res folder. It returns the key on success, or
     * "" when the client is already null or putObject threw AmazonServiceException.
     */
    public String profileUploadResFile(File file, String id){
    	String fileURL = "";
        if(amazonS3 != null) {
            try {
                PutObjectRequest por = new PutObjectRequest(BUCKET_NAME,
                		Common.directoryByIsTestServer + "/profile/"+id+"/res/" + file.getName(), file);
                por.setCannedAcl(CannedAccessControlList.PublicRead);

                amazonS3.putObject(por);

            } catch (AmazonServiceException ase) {
                ase.printStackTrace();
                return "";
            }
            finally {
            	fileURL = Common.directoryByIsTestServer + "/profile/"+id+"/res/" + file.getName();
                Log.e(TAG, fileURL);
            	// Cleared whatever the outcome, so the next upload call on this instance sends
            	// nothing.
            	amazonS3 = null;
            }
        }
        
        return fileURL;
    }

    /**
     * Streams the file to the key targetPath + file name with no separator added: targetPath
     * "img/" with "a.jpg" gives "img/a.jpg", while "img" gives "imga.jpg". cb is never invoked
     * when the client is already null.
     */
    public void uploadFile(final String filePath, final String targetPath, final Listener cb) {
        if(amazonS3 != null) {
            boolean result = false;
            try {
                File file = new File(filePath);
                FileInputStream fi = new FileInputStream(file);
                // The whole file is read once just to learn its byte count for the Content-Length
                // metadata; a second stream then supplies the body.
                byte[] bytes = IOUtils.toByteArray(fi);
                Long contentLength = Long.valueOf(bytes.length);
                fi.close();

                ObjectMetadata metadata = new ObjectMetadata();
                metadata.setContentLength(contentLength);

                FileInputStream fis = new FileInputStream(file);
                PutObjectRequest por = new PutObjectRequest(BUCKET_NAME, targetPath + file.getName(), fis, metadata);
                por.setCannedAcl(CannedAccessControlList.PublicRead);

                amazonS3.putObject(por);

                fis.close();
                // The local file is deleted only after putObject returned without throwing.
                file.delete();
                result = true;
            } catch (AmazonServiceException ase) {
                ase.printStackTrace();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            finally {
                Log.e(TAG, "Upload result" + (targetPath) + "/" + result);
            	amazonS3 = null;
                // Runs on the thread that called uploadFile, after the client has been cleared.
                if(cb != null) cb.onUploadFinish(result);
            }
        }
    }
}
