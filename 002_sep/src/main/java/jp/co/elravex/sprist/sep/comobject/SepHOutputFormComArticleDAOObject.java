package jp.co.elravex.sprist.sep.comobject;

public class SepHOutputFormComArticleDAOObject extends jp.co.elravex.sprist.sep.common.dao.SepDAOObject {
}
