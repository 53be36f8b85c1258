package jp.co.quickbinder.api.search;

public class GetItemList {


}
