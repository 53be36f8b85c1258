package jp.co.elravex.sprist.sep.comobject;

public class SepInputFormCommonArticleDAOObject extends jp.co.elravex.sprist.sep.common.dao.SepDAOObject {
}
