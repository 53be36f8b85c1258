package jp.co.elravex.sprist.sep.comobject;

public class SepHOutputFormSetupDAOObject extends jp.co.elravex.sprist.sep.common.dao.SepDAOObject {
}
