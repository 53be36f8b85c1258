package jp.co.quickbinder.api.common.data;

public class GetItemListDATA {


}
