package app.photo.constraints;

//图片约束
public abstract class ImageConstraint<T> {

}
