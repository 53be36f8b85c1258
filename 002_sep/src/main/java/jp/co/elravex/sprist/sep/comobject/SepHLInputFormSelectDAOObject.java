package jp.co.elravex.sprist.sep.comobject;

public class SepHLInputFormSelectDAOObject extends jp.co.elravex.sprist.sep.common.dao.SepDAOObject {
}
