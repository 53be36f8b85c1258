package jp.co.elravex.sprist.sep.comobject;

public class SepHLOutputFormSelectDAOObject extends jp.co.elravex.sprist.sep.common.dao.SepDAOObject {
}
