package jp.co.elravex.sprist.sep.comobject;

public class SepHOutputFormMainteAuthDAOObject extends jp.co.elravex.sprist.sep.common.dao.SepDAOObject {
}
