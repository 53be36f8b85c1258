package jp.co.intra_mart.foundation.service.client.file;

public class NetworkFile {


}
