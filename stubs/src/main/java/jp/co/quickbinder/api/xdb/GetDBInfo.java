package jp.co.quickbinder.api.xdb;

public class GetDBInfo {


}
