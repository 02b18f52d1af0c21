CREATE DATABASE IF NOT EXISTS student DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'student'@'localhost' IDENTIFIED BY 'student';
GRANT ALL PRIVILEGES ON student.* TO 'student'@'localhost';
CREATE TABLE IF NOT EXISTS student.player (
    num INT PRIMARY KEY,
    name VARCHAR(50)
);
