package jp.co.elravex.sprist.sep.comobject;

public class SepHOutputFormDAOObject extends jp.co.elravex.sprist.sep.common.dao.SepDAOObject {
}
