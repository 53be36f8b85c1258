package jp.co.intra_mart.foundation.wkf;

public class Approver {


}
