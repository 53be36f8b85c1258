package jp.co.intra_mart.foundation.security.account;

public class Account {


}
