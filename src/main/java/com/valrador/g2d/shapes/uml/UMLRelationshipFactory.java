package com.valrador.g2d.shapes.uml;

import com.valrador.ConnectorFactory;
import com.valrador.Counters;
import com.valrador.g2d.shapes.arrows.ArrowHead;
import com.valrador.g2d.shapes.basic.AngleBracket;
import com.valrador.g2d.shapes.basic.Diamond;
import com.valrador.g2d.shapes.basic.SemiCircle;
import com.valrador.g2d.shapes.connector.ConnectorLine;

import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.util.List;

/**
 * Uml relationship factory. Creates UML relationship connectors. This is a
 * singleton class
 * 
 * 
 */
public class UMLRelationshipFactory {
	public static UMLRelationshipFactory instance;

	private static final String[] strings;
	static {
		String[] sources = { "", "", "" };
		String[] values = new String[sources.length];
		for (int k = 0; k < sources.length; k++) {
			char[] chars = sources[k].toCharArray();
			for (int i = 0, n = chars.length; i < n; i++) {
				chars[i] = (char) (chars[i] ^ (char) (i % 5 == 0 ? 0x74 : i % 5 == 1 ? 0x2d
						: i % 5 == 2 ? 0x24 : i % 5 == 3 ? 0x74 : 0x58));
			}
			values[k] = new String(chars).intern();
		}
		strings = values;
	}

	private UMLRelationshipFactory() {

	}

	public static UMLRelationshipFactory getInstance() {
		if (instance == null) {
			instance = new UMLRelationshipFactory();
		}
		return instance;
	}

	/**
	 * Creates a connector with a dependency stereotype on the end
	 * 
	 * @param shapes
	 *            the shape at the list 0 will be the starting shape
	 * @return connector with the dependency stereotype on the end
	 */
	public ConnectorLine createDependency(List shapes) {
		return ConnectorFactory.getInstance().createConnector(shapes, null,
				new AngleBracket(new Rectangle2D.Double(0, 0, 20, 10), 100, strings[0]));
	}

	/**
	 * Creates a connector with a aggregation stereotype on the start
	 * 
	 * @param shapes
	 *            the shape at the list 0 will be the starting shape
	 * @return connector with the aggregation stereotype on the start
	 */
	public ConnectorLine createAggregation(List shapes) {
		return ConnectorFactory.getInstance().createConnector(shapes,
				new Diamond(new Rectangle2D.Double(0, 0, 20, 10)), null);
	}

	/**
	 * Creates a connector with a inheritance stereotype on the end
	 * 
	 * @param shapes
	 *            the shape at the list 0 will be the starting shape
	 * @return connector with the inheritance stereotype on the end
	 */
	public ConnectorLine createInheritance(List shapes) {
		return ConnectorFactory.getInstance().createConnector(shapes, null,
				new ArrowHead(new Rectangle2D.Double(0, 0, 20, 20), 100, 100, 100, strings[0]));
	}

	/**
	 * Creates a connector with a composition stereotype, drawn the same way as
	 * an aggregation
	 * 
	 * @param shapes
	 *            the shape the list 0 will be the starting shape
	 * @return connector with the composition stereotype
	 */
	public ConnectorLine createComposition(List shapes) {
		return createAggregation(shapes);
	}

	/**
	 * Creates a plain association connector without any end decoration
	 * 
	 * @param shapes
	 *            the shape the list 0 will be the starting shape
	 * @return connector without end decorations
	 */
	public ConnectorLine createAssociation(List shapes) {
		return ConnectorFactory.getInstance().createConnector(shapes, null, null);
	}

	public ConnectorLine createDirectedAssociation(List shapes) {
		return ConnectorFactory.getInstance().createConnector(shapes, null,
				new AngleBracket(new Rectangle2D.Double(0, 0, 20, 10), 100, strings[0]));
	}

	/**
	 * Creates a connector with a interface implementation stereotype on the end
	 * 
	 * @param shapes
	 *            the shape the list 0 will be the starting shape
	 * @return connector with the interface implementation stereotype on the end
	 */
	public ConnectorLine createInterfaceImp(List shapes) {
		return ConnectorFactory.getInstance().createConnector(shapes, null,
				new ArrowHead(new Rectangle2D.Double(0, 0, 20, 20), 100, 100, 100, strings[0]));
	}

	/**
	 * Creates a interface shape,the start shape should be a UML class to be
	 * consistent with the notation.
	 * 
	 * 
	 * @param shapes
	 *            the shape the list 0 will be the starting shape
	 * @return connector with a circle on the end
	 */
	public ConnectorLine createInterface(List shapes) {
		return ConnectorFactory.getInstance().createConnector(shapes, null, new Ellipse2D.Double(0, 0, 20, 20));
	}

	/**
	 * Creates a required interface shape,the start shape should be a UML class
	 * to be consistent with the notation.
	 * 
	 * 
	 * @param shapes
	 *            the shape the list 0 will be the starting shape
	 * 
	 * @return connector with the required interface stereotype on the end
	 */
	public ConnectorLine createInterfaceRequired(List shapes) {
		return ConnectorFactory.getInstance().createConnector(
				shapes,
				null,
				new SemiCircle(new Rectangle2D.Double(0, 0, 10, 20), strings[2],
						strings[1]));
	}


	/**
	 * Creates a connector with a include stereotype on the end. This is a UML
	 * use case shape
	 * 
	 * @param shapes
	 *            the shape the list 0 will be the starting shape
	 * @return connector with the include stereotype on the end
	 */
	public ConnectorLine createInclude(List shapes) {
		return ConnectorFactory.getInstance().createConnector(shapes, null,
				new AngleBracket(new Rectangle2D.Double(0, 0, 20, 10), 100, strings[0]));
	}

	/**
	 * Creates a connector with a extend stereotype on the start
	 * 
	 * @param shapes
	 *            the shape the list 0 will be the starting shape
	 * @return connector with the extend stereotype on the start
	 */
	public ConnectorLine createExtend(List shapes) {
		return ConnectorFactory.getInstance().createConnector(shapes, new AngleBracket(new Rectangle2D.Double(0, 0, 20, 10), 100, strings[0]),
				null);
	}

	/**
	 * Creates a connector with a call message stereotype on the end, that means
	 * once the message has been sent, you must wait for a return message
	 * 
	 * @param shapes
	 *            the shape the list 0 will be the starting shape
	 * @return connector with the call message stereotype on the end
	 */
	public ConnectorLine createMessage(List shapes) {
		return ConnectorFactory.getInstance().createConnector(shapes, null,
				new ArrowHead(new Rectangle2D.Double(0, 0, 20, 10), 100, 100, 100, strings[0]));
	}

	/**
	 * Creates a connector with a call message stereotype on the end, that means
	 * once the message has been sent, you must wait for a return message
	 * 
	 * @param shapes
	 *            the shape the list 0 will be the starting shape
	 * @return connector with the call message stereotype on the end
	 */
	public ConnectorLine createSynchronousMessage(List shapes) {
		return ConnectorFactory.getInstance().createConnector(shapes, null,
				new ArrowHead(new Rectangle2D.Double(0, 0, 20, 10), 100, 100, 100, strings[0]));
	}

	/**
	 * Creates a connector with a asynchronous message stereotype on the end
	 * 
	 * @param shapes
	 *            the shape the list 0 will be the starting shape
	 * @return connector with the asynchronous message stereotype on the end
	 */
	public ConnectorLine createASynchronousMessage(List shapes) {
		return ConnectorFactory.getInstance().createConnector(shapes, null,
				new UMLASynchronous(new Rectangle2D.Double(0, 0, 20, 10)));
	}

	/**
	 * Creates a connector with a return message stereotype on the end
	 * 
	 * @param shapes
	 *            the shape the list 0 will be the starting shape
	 * @return connector with the return message stereotype on the end
	 */
	public ConnectorLine createReturnMessage(List shapes) {
		return ConnectorFactory.getInstance().createConnector(
				shapes,
				null,
				new AngleBracket(new Rectangle2D.Double(0, 0, 20, 10), 100,
						strings[0]));
	}

	/**
	 * Creates a connector with a parameter stereotype on the start
	 * 
	 * @param shapes
	 *            the shape the list 0 will be the starting shape
	 * @return connector with the parameter stereotype on the start
	 */
	public ConnectorLine createParameter(List shapes) {
		int count = UMLShape.shapeCount;
		ConnectorLine cl = ConnectorFactory.getInstance().createConnector(
				shapes,
				new Ellipse2D.Double(0, 0, 20, 20),
				new AngleBracket(new Rectangle2D.Double(0, 0, 20, 20), 100,
						strings[0]));
		if (Counters.relationCount != 0) {
			UMLShape.shapeCount = count + 1;
		}
		return cl;
	}

	/**
	 * Creates a connector with a initial state stereotype on the start
	 * 
	 * @param shapes
	 *            the shape the list 0 will be the starting shape
	 * @return connector with a circle on the start
	 */
	public ConnectorLine createInitialState(List shapes) {
		int count = UMLShape.shapeCount;
		ConnectorLine cl = ConnectorFactory.getInstance().createConnector(
				shapes,
				new Ellipse2D.Double(0, 0, 20, 20),
				new AngleBracket(new Rectangle2D.Double(0, 0, 20 / 2, 20 / 2),
						100, strings[0]));
		if (count != 0) {
			Counters.relationCount++;
		}
		return cl;
	}

}
