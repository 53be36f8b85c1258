package jp.co.elravex.sprist.sep.comobject;

public class SepHOutputFormAuthDAOObject extends jp.co.elravex.sprist.sep.common.dao.SepDAOObject {
}
