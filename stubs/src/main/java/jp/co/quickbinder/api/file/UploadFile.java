package jp.co.quickbinder.api.file;

public class UploadFile {


}
