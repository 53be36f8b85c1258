package jp.co.quickbinder.api.tree;

public class GetTreeList {


}
