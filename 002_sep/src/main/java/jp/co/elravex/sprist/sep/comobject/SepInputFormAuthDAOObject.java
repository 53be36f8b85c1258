package jp.co.elravex.sprist.sep.comobject;

public class SepInputFormAuthDAOObject extends jp.co.elravex.sprist.sep.common.dao.SepDAOObject {
}
