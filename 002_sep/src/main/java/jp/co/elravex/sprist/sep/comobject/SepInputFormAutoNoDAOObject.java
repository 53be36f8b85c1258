package jp.co.elravex.sprist.sep.comobject;

public class SepInputFormAutoNoDAOObject extends jp.co.elravex.sprist.sep.common.dao.SepDAOObject {
}
