package jp.co.intra_mart.foundation.service.provider;

public class HomeDirectory {


}
