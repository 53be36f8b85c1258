package jp.co.quickbinder.api.common.tools;

public class GetIdentifier {


}
