package jp.co.elravex.sprist.sep.comobject;

public class SepHInputFormDAOObject extends jp.co.elravex.sprist.sep.common.dao.SepDAOObject {
}
