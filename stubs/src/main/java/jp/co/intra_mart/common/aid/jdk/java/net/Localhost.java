package jp.co.intra_mart.common.aid.jdk.java.net;

public class Localhost {


}
