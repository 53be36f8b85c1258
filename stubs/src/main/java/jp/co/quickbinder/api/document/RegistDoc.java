package jp.co.quickbinder.api.document;

public class RegistDoc {


}
