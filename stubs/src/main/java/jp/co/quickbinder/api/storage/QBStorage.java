package jp.co.quickbinder.api.storage;

public class QBStorage {


}
